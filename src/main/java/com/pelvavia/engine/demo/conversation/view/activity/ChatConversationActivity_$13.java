/*
 * TextWatcher attached to text input whose only active callback, onTextChanged, forwards its four
 * arguments to onTextChanged on the outer ChatConversationActivity_. beforeTextChanged and
 * afterTextChanged have no body of their own. The constructor and all three callbacks first read
 * the static $change hook. When an IncrementalChange is installed, they dispatch through
 * _access$dispatch by descriptor string instead. resolveOuter and access$super let that installed
 * change rebuild the outer reference and call this class's Object methods.
 */
package com.pelvavia.engine.demo.conversation.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ChatConversationActivity_$13 implements TextWatcher {
/**
 * A non-null value reroutes construction and every callback. Each reads this volatile field once
 * into a local so its test and dispatch match.
 */
public static transient volatile IncrementalChange $change ;
public static final long serialVersionUID = 0L;
public final ChatConversationActivity_ this$0;
public ChatConversationActivity_$13(ChatConversationActivity_ activity) {
IncrementalChange change = $change;
this.this$0 = activity;
// Hands construction to a hot-swapped class when one is installed
if ((change != null  )) {
Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity_$13;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity_;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, activity, new Object[0] });
Object[] bodyArgs = (Object[]) args[0];
// Only checks the descriptor in args[1]: an unknown one throws before init$body runs, and the
// returned activity is not used.
resolveOuter(args);
bodyArgs[0] = this;
change._access$dispatch("init$body.(Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity_$13;Lcom/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity_;[Ljava/lang/Object;)V", bodyArgs);
}
}
ChatConversationActivity_$13(Object[] args, InstantReloadException marker) {
// The marker argument is unused and only separates this signature. It delegates with args[2] as
// the activity for one recognized descriptor, or null for the other.
this(resolveOuter(args));
}
// Maps the constructor descriptor chosen by a hot-swapped class to the outer activity
static ChatConversationActivity_ resolveOuter(Object[] args) {
String descriptor = (String) args[1];
switch(descriptor.hashCode()) {
case -1968665286: return null;
case 845579924: return (ChatConversationActivity_) args[2];
default: throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", descriptor, Integer.valueOf(descriptor.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity_$13")));
} //end of switch
}
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
IncrementalChange change = $change;
// Without a change installed this callback does nothing. With one, the three int positions are
// boxed into Integers for the dispatch array.
if ((change != null  )) {
change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] {this,s,new Integer(start),new Integer(count),new Integer(after)});
}
}
public void onTextChanged(CharSequence s, int start, int before, int count) {
IncrementalChange change = $change;
if ((change != null  )) {
change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] {this,s,new Integer(start),new Integer(before),new Integer(count)});
// Returning here stops the activity's onTextChanged from also being called once the change has
// handled the event.
return;
}
// The arguments pass through unchanged, and the activity receives the same start, before and count
// values.
this$0.onTextChanged(s,start,before,count);
}
public void afterTextChanged(Editable s) {
IncrementalChange change = $change;
// Like beforeTextChanged, this is a no-op unless a change is installed.
if ((change != null  )) {
change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[] {this,s});
}
}
// Lets hot-swapped code reach the Object methods of this class
public static Object access$super(ChatConversationActivity_$13 target, String methodName, Object... args) {
try {
switch(methodName.hashCode()) {
case -2128160755: return target.super$toString();
case -1554832987: target.super$finalize(); return null;
case -1021472056: target.super$wait(((Number)args[0]).longValue()); return null;
case 201261558: return target.super$getClass();
case 1403628309: return new Integer(target.super$hashCode());
case 1814730534: return new Boolean(target.super$equals(args[0]));
case 2025021518: return target.super$clone();
default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/pelvavia/engine/demo/conversation/view/activity/ChatConversationActivity_$13"));
} //end of switch
} catch (Throwable undeclared) {
// Every Throwable, including checked ones from clone or wait and the default case's
// InstantReloadException, is rethrown without wrapping.
throw rethrow$(undeclared);
}
} //end of access$super
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
} //end of class
