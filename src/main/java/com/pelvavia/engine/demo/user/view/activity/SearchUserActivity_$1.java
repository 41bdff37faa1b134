/*
 * Forwards each click to its SearchUserActivity_ by calling back(). When a patch object sits in
 * the static $change field, both construction and onClick go through that patch's _access$dispatch
 * instead. access$super and the private super$ helpers let the patch call Object's own methods on
 * an instance.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SearchUserActivity_$1 implements View.OnClickListener {

  public SearchUserActivity_$1(SearchUserActivity_ activity) {
    // $change is copied to a local once, so the null test and the dispatch below use the same
    // patch even if the volatile field changes in between.
    IncrementalChange change = $change;
    // The field is set before any patch code runs, so a dispatched init body already sees the
    // activity.
    this.activity = activity;
    if(change != null) {
      Object[] initArgs = new Object[]{null, activity, new Object[0]};
      // The patch's init$args call returns an array whose first element becomes the argument array
      // for init$body.
      Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$1;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
      Object[] bodyArgs = (Object[])initResult[0];
      // Slot 0 of that array is overwritten with this, so init$body works on the object under
      // construction.
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$1;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  public void onClick(View view) {
    IncrementalChange change = $change;
    if(change != null) {
      change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
    } else {
      // With no patch installed the click goes straight to the activity, and the View argument is
      // ignored.
      this.activity.back();
    }
  }

  // Lets patched code call the superclass methods of this instance.
  public static Object access$super(SearchUserActivity_$1 instance, String name, Object... args) {
    try {
      Object result;
      // Only the hash of the requested name is compared against fixed values, and each value leads
      // to one super$ helper.
      switch(name.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          instance.super$wait(((Number)args[0]).longValue());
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
        // A name outside the known set ends in an InstantReloadException that reports the name,
        // its hash and this class.
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$1"));
      }
      return result;
    } catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Because of the unchecked cast to T, a checked exception can leave without a throws clause. The
   * RuntimeException return type only lets callers write throw, since the method never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T)thrown;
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

  public final SearchUserActivity_ activity;
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
}
