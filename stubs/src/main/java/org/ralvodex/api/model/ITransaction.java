/* Stand-in of the host modeling tool API (not the real one): only what the module calls. */
package org.ralvodex.api.model;

/** Closing a transaction that was not committed deletes the elements created in it. */
public interface ITransaction extends AutoCloseable {
	void commit();

	@Override
	void close();
}
