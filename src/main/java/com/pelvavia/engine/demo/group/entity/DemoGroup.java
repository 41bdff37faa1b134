/*
 * Holds a group record as five string fields (id, creation time, group id, name, description) with
 * getters and setters, and lets every method and constructor body be replaced at run time through
 * the static $change hook. Each accessor, toString and both public constructors first read
 * $change; when it is non-null the call goes to its _access$dispatch with a signature string and
 * the receiver, and the local body is skipped. Replacement code reaches Object's own methods
 * through access$super and the private super$ bridges, and builds instances through the
 * package-private constructor, which picks a body in init$2. With $change null the class behaves
 * as a plain bean.
 */
package com.pelvavia.engine.demo.group.entity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DemoGroup {

	/**
	 * Volatile so that a newly installed replacement is seen by all threads; null means the local
	 * bodies run.
	 */
	public static transient volatile IncrementalChange $change;

	public static final long serialVersionUID = 0L;

	private String id;
	private String createdAt;
	private String groupId;
	private String name;
	private String description;

	public String getId() {
	    return $change != null
	            ? (String) $change._access$dispatch("getId.()Ljava/lang/String;", new Object[]{this})
	            : this.id;
	}

	/**
	 * The argument array puts the receiver first, followed by the method's own arguments, which is
	 * the layout each dispatch call here uses.
	 */
	public void setId(String id) {
		if ($change != null) {
            $change._access$dispatch("setId.(Ljava/lang/String;)V", new Object[]{this, id});
            return;
        }
        this.id = id;
    }

    public String getCreatedAt() {
        return $change != null
                ? (String) $change._access$dispatch("getCreatedAt.()Ljava/lang/String;", new Object[]{this})
                : this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        if ($change != null) {
            $change._access$dispatch("setCreatedAt.(Ljava/lang/String;)V", new Object[]{this, createdAt});
            return;
        }
        this.createdAt = createdAt;
    }

	/**
	 * Without a hook this leaves every field null.
	 */
	public DemoGroup() {
		init$0();
	}

	public DemoGroup(
			String groupId, String name, String description) {
		init$1(groupId, name, description);
	}

	public String getGroupId() {
	    return $change != null
	            ? (String) $change._access$dispatch("getGroupId.()Ljava/lang/String;", new Object[]{this})
	            : this.groupId;
	}

	public void setGroupId(String groupId) {
		if ($change != null) {
            $change._access$dispatch("setGroupId.(Ljava/lang/String;)V", new Object[]{this, groupId});
            return;
        }
        this.groupId = groupId;
    }

	public String getName() {
	    return $change != null
	            ? (String) $change._access$dispatch("getName.()Ljava/lang/String;", new Object[]{this})
	            : this.name;
	}

	public void setName(String name) {
		if ($change != null) {
            $change._access$dispatch("setName.(Ljava/lang/String;)V", new Object[]{this, name});
            return;
        }
        this.name = name;
    }

	public String getDescription() {
	    return $change != null
	            ? (String) $change._access$dispatch("getDescription.()Ljava/lang/String;", new Object[]{this})
	            : this.description;
	}

	public void setDescription(String description) {
		if ($change != null) {
            $change._access$dispatch("setDescription.(Ljava/lang/String;)V", new Object[]{this, description});
            return;
        }
        this.description = description;
    }

    @Override
    public String toString() {
        // Prints only groupId, name and description, leaving out id and createdAt; a null field
        // appears as the text null inside the quotes.
        return $change != null
                ? (String) $change._access$dispatch("toString.()Ljava/lang/String;", new Object[]{this})
                : "DemoGroup{" +
                "groupId='" + groupId + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

	DemoGroup(Object[] os, InstantReloadException e) {
		init$2(os, e);
	}

	// Dispatches calls to Object's methods by the hash code of their signature.
	public static Object access$super(DemoGroup group, String s, Object... os) {
		try {
			Object o;
			// Each case calls the matching super$ bridge. The int and boolean results are boxed so
			// that every case yields an Object, and finalize and wait yield null. An unmatched
			// hash raises InstantReloadException naming the string, its hash and this class.
			switch (s.hashCode()) {
				case -2128160755:
					o = group.super$toString();
					break;
				case -1554832987:
					group.super$finalize();
					o = null;
					break;
				case -1021472056:
					// os[0] may be any Number, and it is narrowed with longValue to give the
					// timeout.
					group.super$wait(((Number) os[0]).longValue());
					o = null;
					break;
				case 201261558:
					o = group.super$getClass();
					break;
				case 1403628309: {
					int hashCode = group.super$hashCode();
					o = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = group.super$equals(os[0]);
					o = new Boolean(equals);
					break;
				}
				case 2025021518:
					o = group.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/group/entity/DemoGroup"));
			}
			return o;
		} catch (Throwable undeclared$) {
			// Any throwable, checked ones included, leaves unchanged, so callers see the exact
			// exception the super method threw.
			throw rethrow$(undeclared$);
		}
	}

	private void init$0() {
		IncrementalChange change = $change;
		if (change != null) {
			// init$args gets a null placeholder for the instance and returns an array. Its first
			// element becomes the argument array for init$body, and the whole array goes to init$2
			// to choose a constructor body.
			Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/entity/DemoGroup;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			Object[] os1 = (Object[]) os[0];
			init$2(os, null);
			// The slot is filled only after init$2 has run, so init$body receives the constructed
			// receiver at position zero.
			os1[0] = this;
			change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/entity/DemoGroup;[Ljava/lang/Object;)V",
					os1);
		}
	}

	private void init$1(String groupId, String name, String description) {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/group/entity/DemoGroup;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, groupId, name, description, new Object[0]});
			Object[] os1 = (Object[]) os[0];
			init$2(os, null);
			os1[0] = this;
			change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/group/entity/DemoGroup;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V",
					os1);
		} else {
			// The three values are stored as given, null included, while id and createdAt stay
			// null.
			this.groupId = groupId;
			this.name = name;
			this.description = description;
		}
	}

	// Picks the constructor body by the hash code of its signature.
	private void init$2(Object[] os, InstantReloadException e) {
		// os[1] must be a String. Any other type fails the cast, and a null throws on hashCode.
		String s = (String) os[1];
		switch (s.hashCode()) {
			case -1968665286:
				// This case runs no body, so the fields stay null.
				break;
			case -1383279180:
				init$0();
				break;
			case -1094989678:
				init$1((String) os[2], (String) os[3], (String) os[4]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/pelvavia/engine/demo/group/entity/DemoGroup"));
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so a checked throwable passes through without being wrapped.
		// The RuntimeException return type only lets callers write throw rethrow$(...).
		throw (T) thrown;
	}

	/**
	 * Returns Object's identity-based text rather than the field listing above.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	/**
	 * Object.clone throws CloneNotSupportedException here, since this class does not implement
	 * Cloneable.
	 */
	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
