/* Stand-in of the host modeling tool (not the real one): the in-memory model, its session and transactions. */
package org.ralvodex.host;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import org.ralvodex.api.model.IMetamodelExtensions;
import org.ralvodex.api.model.IModelingSession;
import org.ralvodex.api.model.ITransaction;
import org.ralvodex.api.model.IUmlModel;
import org.ralvodex.metamodel.mda.Project;
import org.ralvodex.metamodel.uml.infrastructure.Dependency;
import org.ralvodex.metamodel.uml.infrastructure.ModelElement;
import org.ralvodex.metamodel.uml.infrastructure.ModelTree;
import org.ralvodex.metamodel.uml.infrastructure.Stereotype;
import org.ralvodex.metamodel.uml.statik.Attribute;
import org.ralvodex.metamodel.uml.statik.BindableInstance;
import org.ralvodex.metamodel.uml.statik.Class;
import org.ralvodex.metamodel.uml.statik.Operation;
import org.ralvodex.metamodel.uml.statik.Package;
import org.ralvodex.metamodel.uml.statik.Parameter;
import org.ralvodex.vcore.smkernel.mapi.MClass;
import org.ralvodex.vcore.smkernel.mapi.MObject;

public class Model implements IModelingSession, IUmlModel, IMetamodelExtensions {
	/** One element of any metaclass; link is its type, base or dependsOn. */
	public static class Element implements ModelTree {
		String name = "";
		ModelTree owner;
		ModelElement link, impacted;
		final Vector<ModelTree> owned = new Vector<>();
		final Vector<Stereotype> extension = new Vector<>();
		final LinkedHashMap<String, String> tags = new LinkedHashMap<>();
		final Vector<Dependency> dependencies = new Vector<>();

		public String getName() { return this.name; }
		public void setName(String name) { this.name = name; }
		public boolean isStereotyped(String module, String stereotype) {
			return this.extension.stream().anyMatch(s -> s.module().equals(module) && s.name().equals(stereotype));
		}
		public List<Stereotype> getExtension() { return this.extension; }
		public String getTagValue(String tag) { return this.tags.get(tag); }
		public void putTagValue(String tag, String value) { this.tags.put(tag, value); }
		public List<Dependency> getDependsOnDependency() { return this.dependencies; }
		public ModelTree getOwner() { return this.owner; }
		public void setOwner(ModelTree owner) {
			if (this.owner != null) this.owner.getOwnedElement().remove(this);
			this.owner = owner;
			if (owner != null) owner.getOwnedElement().add(this);
		}
		public List<ModelTree> getOwnedElement() { return this.owned; }
		public Class getType() { return (Class) this.link; }
		public void setType(Class type) { this.link = type; }
		public ModelElement getBase() { return this.link; }
		public void setBase(ModelElement base) { this.link = base; }
		public ModelElement getDependsOn() { return this.link; }
		public void setDependsOn(ModelElement target) { this.link = target; }
		public ModelElement getImpacted() { return this.impacted; }
		public void setImpacted(ModelElement source) {
			if (this.impacted != null) this.impacted.getDependsOnDependency().remove(this);
			this.impacted = source;
			if (source != null) source.getDependsOnDependency().add((Dependency) this);
		}
		public void delete() {
			new Vector<>(this.owned).forEach(ModelElement::delete);
			new Vector<>(this.dependencies).forEach(ModelElement::delete);
			setOwner(null);
			if (this instanceof Dependency) setImpacted(null);
		}
		/** The metaclass name: the model interface this element implements. */
		public String getMetaclass() { return getClass().getInterfaces()[0].getSimpleName(); }
	}

	static class ClassImpl extends Element implements Class {}
	static class PackageImpl extends Element implements Package {}
	static class OperationImpl extends Element implements Operation {}
	static class ParameterImpl extends Element implements Parameter {}
	static class AttributeImpl extends Element implements Attribute {}
	static class BindableInstanceImpl extends Element implements BindableInstance {}
	static class DependencyImpl extends Element implements Dependency {}

	/** Nested transactions hand what they created on to the enclosing one when committed. */
	class Transaction implements ITransaction {
		final Vector<Element> created = new Vector<>();
		boolean committed;
		public void commit() { this.committed = true; }
		public void close() {
			Model.this.transactions.remove(this);
			// Closing uncommitted only deletes the elements created in this transaction; names,
			// tags, owners and links set on elements that already existed stay changed, whereas
			// the host undoes every change made in an uncommitted transaction.
			if (!this.committed) {
				for (int i = this.created.size() - 1; i >= 0; i--) this.created.get(i).delete();
			} else if (!Model.this.transactions.isEmpty()) {
				Model.this.transactions.lastElement().created.addAll(this.created);
			}
		}
	}

	final Vector<Transaction> transactions = new Vector<>();
	final Vector<MObject> roots = new Vector<>();
	final HashMap<String, Stereotype> stereotypes = new HashMap<>();

	public Model() {
		Package model = createPackage();
		model.setName("Model");
		this.roots.add(new Project("Project", model));
	}

	public IUmlModel getModel() { return this; }
	public IMetamodelExtensions getMetamodelExtensions() { return this; }
	public ITransaction createTransaction(String name) {
		Transaction t = new Transaction();
		this.transactions.add(t);
		return t;
	}
	public Stereotype getStereotype(String module, String name, MClass base) {
		// Any module and name pair gives a stereotype here, made on first request and shared
		// afterwards, and the base of later calls is ignored because it is not part of the key; in
		// the host only stereotypes defined by a deployed module are found.
		return this.stereotypes.computeIfAbsent(module + ":" + name, k -> new Stereotype(module, name, base));
	}
	public List<MObject> getModelRoots() { return this.roots; }

	private <T extends Element> T add(T element) {
		if (!this.transactions.isEmpty()) this.transactions.lastElement().created.add(element);
		return element;
	}
	public Class createClass() { return add(new ClassImpl()); }
	public Package createPackage() { return add(new PackageImpl()); }
	public Operation createOperation() { return add(new OperationImpl()); }
	public Parameter createParameter() { return add(new ParameterImpl()); }
	public Attribute createAttribute() { return add(new AttributeImpl()); }
	public BindableInstance createBindableInstance() { return add(new BindableInstanceImpl()); }
	public Dependency createDependency() { return add(new DependencyImpl()); }
}
