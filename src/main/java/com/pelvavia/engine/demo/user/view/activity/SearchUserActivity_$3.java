/*
 * Item-click listener for a list that passes the clicked row's position to checkedUser on its
 * SearchUserActivity_. When the static $change field holds a patch, the constructor body and
 * onItemClick are dispatched to it instead. access$super lets that patch call Object methods on an
 * instance through the private super$ helpers, and rethrow$ lets their exceptions through
 * unchanged.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SearchUserActivity_$3 implements AdapterView.OnItemClickListener {

  public SearchUserActivity_$3(SearchUserActivity_ activity) {
    // Taken into a local so this constructor tests and uses the same patch value.
    IncrementalChange change = $change;
    this.activity = activity;
    if(change != null) {
      // The leading null is a placeholder; the patch's answer supplies the array used for the body
      // call, whose slot 0 is then set to this.
      Object[] initArgs = new Object[]{null, activity, new Object[0]};
      Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$3;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
      Object[] bodyArgs = (Object[])initResult[0];
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$3;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IncrementalChange change = $change;
    if(change != null) {
      // position and id are boxed into Integer and Long because the dispatch takes only an Object
      // array. this goes first so the patch knows which instance it is working on.
      Object[] args = new Object[]{this, parent, view, new Integer(position), new Long(id)};
      change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", args);
    } else {
      // Without a patch only the position reaches the activity; parent, view and id are dropped.
      // For example, a tap on the third row calls checkedUser(2).
      this.activity.checkedUser(position);
    }
  }

  // Lets patched code call the superclass methods of this instance.
  public static Object access$super(SearchUserActivity_$3 instance, String name, Object... args) {
    try {
      Object result;
      switch(name.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // The wait timeout comes in as any Number in args[0]; a wrong type or a missing argument
          // throws here and is rethrown by the catch below.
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
        default:
          // Unrecognized names fail with an InstantReloadException that carries the name, its hash
          // code and this class's internal name.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$3"));
      }
      return result;
    } catch(Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * The throw is hidden behind a generic type parameter, so the compiler does not require the
   * caller to declare the exception.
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

  /**
   * The activity that receives row positions when no patch is installed.
   */
  public final SearchUserActivity_ activity;
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
}
