/*
 * Converts ChatUserPresence.Presence values for Gson. serialize writes the presence's getName as a
 * JSON string, and deserialize passes the element's string to Presence.getPresence. serialize,
 * deserialize and the no-argument constructor first consult the static $change field; when it is
 * set, the call is dispatched to that IncrementalChange with a signature string and the arguments
 * in an Object array. access$super maps signature hashes to private super$ wrappers so dispatched
 * code can call Object's methods on an instance, and init$0 with init$1 forward construction the
 * same way.
 */
package com.pelvavia.engine.chat.serializer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelvavia.engine.chat.ChatUserPresence;

import java.lang.reflect.Type;

/**
 * One instance handles both directions for Presence.
 */
public class ChatUserPresenceSerializer implements
		JsonSerializer<ChatUserPresence.Presence>,
		JsonDeserializer<ChatUserPresence.Presence> {
	public static final long serialVersionUID = 0L;

	public static transient volatile IncrementalChange $change;

	public ChatUserPresenceSerializer() {
		init$0();
	}

	@Override
	public JsonElement serialize(ChatUserPresence.Presence src, Type typeOfT,
			JsonSerializationContext context) {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (JsonElement) localChange._access$dispatch(
					"serialize.(Lcom/pelvavia/engine/chat/ChatUserPresence$Presence;Ljava/lang/reflect/Type;Lcom/google/gson/JsonSerializationContext;)Lcom/google/gson/JsonElement;",
					new Object[] { this, src, typeOfT, context });
		} else {
			// The name alone is written, so no other state of the value reaches the JSON.
			return new JsonPrimitive(src.getName());
		}
	}

	@Override
	public ChatUserPresence.Presence deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (ChatUserPresence.Presence) localChange._access$dispatch(
					"deserialize.(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Lcom/pelvavia/engine/chat/ChatUserPresence$Presence;",
					new Object[] { this, json, typeOfT, context });
		} else {
			// getAsString throws on a JSON object; for primitives it returns their text, so a JSON
			// number is looked up by its digits.
			return ChatUserPresence.Presence.getPresence(json.getAsString());
		}
	}

	/**
	 * Constructor for dispatched code; it skips the $change check and only validates the signature
	 * in args[1].
	 */
	ChatUserPresenceSerializer(Object[] args, InstantReloadException exception) {
		init$1(args, exception);
	}

	// Routes calls from reloaded code to the superclass methods, keyed by signature hash.
	public static Object access$super(ChatUserPresenceSerializer serializer, String signature, Object... args) {
		try {
			Object result;
			// Each matching case calls one Object method; an int or boolean result is boxed, and
			// void calls return null.
			switch (signature.hashCode()) {
				case -2128160755:
					result = serializer.super$toString();
					break;
				case -1554832987:
					serializer.super$finalize();
					result = null;
					break;
				case -1021472056:
					serializer.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = serializer.super$getClass();
					break;
				case 1403628309: {
					int hashCode = serializer.super$hashCode();
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = serializer.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = serializer.super$clone();
					break;
				default:
					// The exception thrown here is caught below and rethrown unchanged through
					// rethrow$.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()),
							"com/pelvavia/engine/chat/serializer/ChatUserPresenceSerializer"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void init$0() {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			Object[] args = (Object[]) localChange._access$dispatch(
					"init$args.([Lcom/pelvavia/engine/chat/serializer/ChatUserPresenceSerializer;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			// init$1 rejects an unknown signature before bodyArgs[0] is set to this and init$body
			// runs.
			init$1(args, null);
			bodyArgs[0] = this;
			localChange._access$dispatch(
					"init$body.(Lcom/pelvavia/engine/chat/serializer/ChatUserPresenceSerializer;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	/**
	 * Accepts two signature hashes, one a no-op and one that runs init$0; any other throws
	 * InstantReloadException.
	 */
	private void init$1(Object[] args, InstantReloadException exception) {
		String signature = (String) args[1];
		switch (signature.hashCode()) {
			case -1968665286:
				break;
			case 1260533084:
				init$0();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						signature, Integer.valueOf(signature.hashCode()),
						"com/pelvavia/engine/chat/serializer/ChatUserPresenceSerializer"));
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast is erased at run time, so the throwable is thrown as it is; the
		// RuntimeException return type exists only so callers can write throw.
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

	/**
	 * Object.clone requires Cloneable, which this class does not implement, so this throws
	 * CloneNotSupportedException.
	 */
	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
