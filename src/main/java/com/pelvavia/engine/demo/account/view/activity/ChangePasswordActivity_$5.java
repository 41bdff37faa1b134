/*
 * Text watcher that reacts to text changes by calling textChange() on the ChangePasswordActivity_
 * given at construction. Its before and after callbacks are empty unless replaced. The public
 * constructor and each callback test the static $change. When an IncrementalChange is installed,
 * they forward to _access$dispatch with their arguments boxed and do not run their own code. For
 * replacement code, the constructor with an Object array builds instances from a signature string,
 * and access$super reaches the Object methods. Both switch on string hashCode and throw
 * InstantReloadException when nothing matches.
 */
package com.pelvavia.engine.demo.account.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ChangePasswordActivity_$5
  implements TextWatcher
{
  /**
   * A null value runs this class as written. A set value diverts the public constructor and every
   * callback for all instances.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * Target of textChange(). It is null when built through the signature case that assigns null.
   */
  public final ChangePasswordActivity_ this$0;
  
  public ChangePasswordActivity_$5(ChangePasswordActivity_ activity)
  {
    IncrementalChange change = $change;
    this.this$0 = activity;
    if (change != null)
    {
      // init$args receives null in the slot for this and returns an array. Its first element, with
      // slot 0 set to this, is passed to init$body.
      Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/account/view/activity/ChangePasswordActivity_$5;Lcom/pelvavia/engine/demo/account/view/activity/ChangePasswordActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
      Object[] bodyArgs = (Object[])initArgs[0];
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/account/view/activity/ChangePasswordActivity_$5;Lcom/pelvavia/engine/demo/account/view/activity/ChangePasswordActivity_;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  public void afterTextChanged(Editable s) {
    IncrementalChange change = $change;
    if (change != null) {
      // Nothing happens here unless a replacement is installed.
      change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[] { this, s });
    }
  }
  
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    IncrementalChange change = $change;
    if (change != null) {
      // Arguments are wrapped as Integer objects in parameter order to fit the Object array that
      // dispatch expects.
      change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] { this, s, new Integer(start), new Integer(count), new Integer(after) });
    }
  }
  
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] { this, s, new Integer(start), new Integer(before), new Integer(count) });
      return;
    }
    // Called for every change, including ones that only delete text, so textChange must cope with
    // any content.
    this.this$0.textChange();
  }
  
  // Constructor chosen by the Instant Run runtime from the signature hash in args[1].
  ChangePasswordActivity_$5(Object[] args, InstantReloadException marker) throws InstantReloadException
  {
    String signature = (String)args[1];
    // Matches the hash of the signature in args[1]. The activity comes from args[2] in one case,
    // and this$0 is left null in the other.
    switch (signature.hashCode())
    {
    case -1968665286:
      this.this$0 = null;
      break;
    case 1205171335:
      this.this$0 = (ChangePasswordActivity_)args[2];
      break;
    default:
      throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/pelvavia/engine/demo/account/view/activity/ChangePasswordActivity_$5"));
    }
  }
  
  // Lets hot-swapped code invoke the Object methods of this instance.
  public static Object access$super(ChangePasswordActivity_$5 target, String name, Object... args)
  {
    try
    {
      Object result;
      // Only names with a matching hash reach a super$ helper, and any other name throws
      // InstantReloadException.
      switch (name.hashCode())
      {
      case -2128160755:
        result = target.super$toString();
        break;
      case -1554832987:
        target.super$finalize();
        result = null;
        break;
      case -1021472056:
        target.super$wait(((Number)args[0]).longValue());
        result = null;
        break;
      case 201261558:
        result = target.super$getClass();
        break;
      case 1403628309:
      {
        int hashCode = target.super$hashCode();
        result = new Integer(hashCode);
        break;
      }
      case 1814730534:
      {
        boolean equals = target.super$equals(args[0]);
        result = new Boolean(equals);
        break;
      }
      case 2025021518:
        result = target.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/pelvavia/engine/demo/account/view/activity/ChangePasswordActivity_$5"));
      }
      return result;
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast is erased, so the throwable propagates unchanged.
    throw (T)thrown;
  }
  
  /**
   * These helpers call the Object implementations through super, which static access$super cannot
   * do itself.
   */
  private String super$toString()
  {
    return super.toString();
  }
  
  private void super$finalize() throws Throwable
  {
    super.finalize();
  }
  
  private void super$wait(long timeout) throws InterruptedException
  {
    super.wait(timeout);
  }
  
  private Class super$getClass()
  {
    return super.getClass();
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
  
  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }
  
  private Object super$clone() throws CloneNotSupportedException
  {
    return super.clone();
  }
}
