/*
 * A click listener that keeps a ContactsFragment_ and, when clicked, calls its gotoConversation.
 * Each method checks the static $change field first and forwards to an installed hot-swap patch
 * through _access$dispatch, skipping the original body. The marker constructor lets a patch create
 * instances, with the signature string in args[1] choosing how the fragment is set. access$super
 * and the super$ helpers give a patch access to Object's own methods on an instance.
 */
package com.pelvavia.engine.demo.user.view.fragment;

import android.view.View;

public class ContactsFragment_$2 implements View.OnClickListener {
 /**
  * Read into a local at the start of each method, so one call uses one patch throughout; null
  * means no patch is installed.
  */
 public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
 public static final  long serialVersionUID = 0L;

		public ContactsFragment_$2(com.pelvavia.engine.demo.user.view.fragment.ContactsFragment_ fragment) {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;
		    // Set before the patch check, so the final field is assigned whether or not a patch
		    // takes over construction.
		    this.fragment = fragment;
		    if (incrementalChange != null) {
		         // The arguments are a null slot for this, the fragment and an empty array;
		         // element 0 of the returned array becomes the argument array for init$body.
		         final Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$2;Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object [] { null,fragment,new Object[0]} );
		        Object[] bodyArgs = (Object[]) initArgs[0];
		        // Object's constructor has already run; the patch supplies the rest of the body.
		        bodyArgs[0] = this;
		        // Runs the patched constructor body with this in slot 0.
		        incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$2;Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_;[Ljava/lang/Object;)V",bodyArgs);
		        return;
		    }
  		}

    @Override
    public void onClick(View view) {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;

		    if (incrementalChange != null) {
		        // With a patch installed, gotoConversation is not called here; the patch decides
		        // what the click does.
		        incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object [] {this,view} );
		        return;
		    }
            fragment.gotoConversation();
    }

	public final ContactsFragment_ fragment;

  		/* package */ ContactsFragment_$2( Object[] args, com.android.tools.fd.runtime.InstantReloadException marker) {
    		// Runs the constructor a hot-swap patch selected by its signature hash.
    		switch(((String)args[1]).hashCode()) {
    			// args[1] names the constructor; for this hash the fragment comes from args[2],
    			// which must be a ContactsFragment_.
    			case -961854676: {
    			    this.fragment = (com.pelvavia.engine.demo.user.view.fragment.ContactsFragment_)args[2];
    			    break;
    			}
    			// Here the fragment field is left null.
    			case -1968665286: {
    			    this.fragment = null;
    			    break;
    			}
    			// An unknown signature throws and reports the string, its hash and this class.
    			default: {
    			    throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",((String)args[1]),Integer.valueOf(((String)args[1]).hashCode()), "com/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$2"));
    			}
    		}
    	}

	// Lets a hot-swap patch call Object's methods on this instance.
	public static Object access$super(ContactsFragment_$2 instance, String methodSignature, Object... args) {
		try {
			Object result;
			// The switch works on the signature's hash; each case calls one super$ helper and
			// boxes int and boolean results into the Object returned.
			switch (methodSignature.hashCode()) {
				case -2128160755:
					result = instance.super$toString();
					break;
				case -1554832987:
					instance.super$finalize();
					result = null;
					break;
				case -1021472056:
					// The timeout comes from args[0], which must be a Number.
					instance.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = instance.super$getClass();
					break;
				case 1403628309: {
					int hashCode = instance.super$hashCode();
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = instance.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = instance.super$clone();
					break;
				default:
					throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodSignature, Integer.valueOf(methodSignature.hashCode()),
							"com/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$2"));
			}
			// For finalize and wait the result is null.
			return result;
		} catch (Throwable thrown) {
			// rethrow$ throws the throwable itself, so checked exceptions reach the caller
			// undeclared and unwrapped.
			throw rethrow$(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast is unchecked and erased, so no ClassCastException can occur here.
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
