/*
 * A click listener that keeps a ContactsFragment_ and, when clicked, asks it to open the group
 * list through gotoGroupListActivity. Each method first reads the static $change field; if a
 * hot-swap patch is installed there, the call goes to the patch through _access$dispatch, with a
 * signature string and the arguments, and the original body is skipped. The package-private
 * constructor taking an Object[] and a marker lets a patch build instances. access$super and the
 * super$ helpers let a patch reach Object's own methods.
 */
package com.pelvavia.engine.demo.user.view.fragment;

import android.view.View;

public class ContactsFragment_$1 implements View.OnClickListener {
 /**
  * Each method copies this into a local once, so one call sees a single patch even if the field
  * changes during the call; null means the original body runs.
  */
 public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
 public static final  long serialVersionUID = 0L;

		public ContactsFragment_$1(com.pelvavia.engine.demo.user.view.fragment.ContactsFragment_ fragment) {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;
		    // Assigned before the patch check, so the final field is set on both paths and the
		    // patch path needs no assignment of its own.
		    this.fragment = fragment;
		    if (incrementalChange != null) {
		         // init$args gets a null placeholder for this, the fragment and an empty array;
		         // element 0 of its result is the argument array later passed to init$body.
		         final Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$1;Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object [] { null,fragment,new Object[0]} );
		        Object[] bodyArgs = (Object[]) initArgs[0];
		        // Object's constructor has already run; the patch supplies the rest of the body.
		        bodyArgs[0] = this;
		        // The patched constructor body then runs on this instance, and the return skips
		        // nothing else.
		        incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$1;Lcom/pelvavia/engine/demo/user/view/fragment/ContactsFragment_;[Ljava/lang/Object;)V",bodyArgs);
		        return;
		    }
  		}

    @Override
    public void onClick(View view) {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;

		    if (incrementalChange != null) {
		        // The patch takes over the whole click, so gotoGroupListActivity is not called on
		        // this path.
		        incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object [] {this,view} );
		        return;
		    }
            fragment.gotoGroupListActivity();
    }

	public final ContactsFragment_ fragment;

  		/* package */ ContactsFragment_$1( Object[] args, com.android.tools.fd.runtime.InstantReloadException marker) {
    		// Runs the constructor a hot-swap patch selected by its signature hash.
    		switch(((String)args[1]).hashCode()) {
    			// The case is chosen by args[1].hashCode(); this one casts args[2] to
    			// ContactsFragment_, so args needs at least three elements and a wrong type there
    			// throws ClassCastException.
    			case -1916083571: {
    			    this.fragment = (com.pelvavia.engine.demo.user.view.fragment.ContactsFragment_)args[2];
    			    break;
    			}
    			// This case leaves the listener with no fragment.
    			case -1968665286: {
    			    this.fragment = null;
    			    break;
    			}
    			// Any other signature hash throws, and the message names the signature, its hash
    			// and this class.
    			default: {
    			    throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",((String)args[1]),Integer.valueOf(((String)args[1]).hashCode()), "com/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$1"));
    			}
    		}
    	}

	// Lets a hot-swap patch call Object's methods on this instance.
	public static Object access$super(ContactsFragment_$1 instance, String methodSignature, Object... args) {
		try {
			Object result;
			// Each case calls the matching super$ helper, unboxing args where it needs to and
			// boxing primitive results, because the method returns Object.
			switch (methodSignature.hashCode()) {
				case -2128160755:
					result = instance.super$toString();
					break;
				case -1554832987:
					instance.super$finalize();
					result = null;
					break;
				case -1021472056:
					// args[0] must be a Number; its long value is the wait timeout in
					// milliseconds.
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
							"com/pelvavia/engine/demo/user/view/fragment/ContactsFragment_$1"));
			}
			// Cases for void methods return null.
			return result;
		} catch (Throwable thrown) {
			// Checked exceptions from finalize, wait or clone pass up unchanged; rethrow$ never
			// returns, so the throw here only lets the method type-check.
			throw rethrow$(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is erased at run time, so the cast does nothing and the original throwable is thrown
		// as is.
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
