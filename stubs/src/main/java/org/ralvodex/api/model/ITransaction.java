/* Stand-in of the host API (not the real one). */
package org.ralvodex.api.model;

/** Closing a transaction that was not committed deletes the elements created in it. */
public interface ITransaction extends AutoCloseable {
	void commit();

	@Override
	void close();
}
