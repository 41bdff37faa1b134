/*
 * Watches an edit field's text and passes each change to onTextChangesOnSearchUserTextView on its
 * SearchUserActivity_. When the static $change field holds a patch, all three TextWatcher
 * callbacks and the constructor body are routed to the patch's _access$dispatch instead. Without a
 * patch, only onTextChanged does anything. access$super lets the patch reach Object's methods on
 * an instance through the private super$ helpers.
 */
package com.pelvavia.engine.demo.user.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SearchUserActivity_$5 implements TextWatcher {

  public SearchUserActivity_$5(SearchUserActivity_ activity) {
    // The patch is captured once so both the test and the dispatch in this constructor refer to
    // the same object.
    IncrementalChange change = $change;
    this.activity = activity;
    if(change != null) {
      Object[] initArgs = new Object[]{null, activity, new Object[0]};
      // The patch's init$args step hands back an array, and element 0 of it becomes the argument
      // list for init$body.
      Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$5;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
      Object[] bodyArgs = (Object[])initResult[0];
      // Putting this in slot 0 gives the init body the instance being built.
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$5;Lcom/pelvavia/engine/demo/user/view/activity/SearchUserActivity_;[Ljava/lang/Object;)V", bodyArgs);
    }
  }

  /**
   * With no patch this callback does nothing; only a patch can act before the text changes.
   */
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    IncrementalChange change = $change;
    if(change != null) {
      // The three int positions are boxed, in order, after this and the text.
      Object[] args = new Object[]{this, text, new Integer(start), new Integer(count), new Integer(after)};
      change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", args);
    }
  }

  /**
   * Fires after the text has changed. The forwarded text already holds the new contents.
   */
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    IncrementalChange change = $change;
    if(change != null) {
      Object[] args = new Object[]{this, text, new Integer(start), new Integer(before), new Integer(count)};
      change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", args);
    } else {
      // Only the full text is passed on, and the start, before and count values are dropped.
      // Typing a character into "ab" to make "abc", for example, passes "abc".
      this.activity.onTextChangesOnSearchUserTextView(text);
    }
  }

  /**
   * Like beforeTextChanged, this callback has no effect unless a patch is installed.
   */
  public void afterTextChanged(Editable text) {
    IncrementalChange change = $change;
    if(change != null) {
      change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, text});
    }
  }

  // Lets patched code call the superclass methods of this instance.
  public static Object access$super(SearchUserActivity_$5 instance, String name, Object... args) {
    try {
      Object result;
      // The switch works on the name's hash code, and each known value leads to one super$ helper.
      switch(name.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // Expects a Number timeout in args[0], widened to long before the call.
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
          // Names that match no case raise an InstantReloadException that includes the name, its
          // hash code and this class's internal name.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/pelvavia/engine/demo/user/view/activity/SearchUserActivity_$5"));
      }
      return result;
    } catch(Throwable undeclared) {
      // Exceptions from the helpers, checked ones included, pass through rethrow$ unwrapped.
      throw rethrow$(undeclared);
    }
  }

  /**
   * The generic T hides the checked exception from the compiler. The declared RuntimeException is
   * never returned; it only allows the throw at the call site.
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
   * The activity that receives text changes when no patch is installed.
   */
  public final SearchUserActivity_ activity;
  /**
   * Static and volatile: a single patch slot serves all watchers of this class, and writes to it
   * are visible across threads.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
}
