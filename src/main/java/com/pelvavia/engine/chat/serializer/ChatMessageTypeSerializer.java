/*
 * Maps ChatMessage.TYPE to a JSON string and back for Gson. Writing emits src.getName() as a
 * JsonPrimitive, and reading takes json.getAsString() and looks the value up with
 * ChatMessage.TYPE.getType. Before doing either, and when constructed with no arguments, the class
 * reads the static $change field. If that field is non-null, the call is forwarded with its
 * arguments packed into an Object array and a method-signature string. The static access$super
 * routes forwarded requests for Object methods to private super$ wrappers by the hash of that
 * signature.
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
import com.pelvavia.engine.chat.message.ChatMessage;

import java.lang.reflect.Type;

public class ChatMessageTypeSerializer implements
		JsonSerializer<ChatMessage.TYPE>, JsonDeserializer<ChatMessage.TYPE> {
	public static final long serialVersionUID = 0L;

	public static transient volatile IncrementalChange $change;

	public ChatMessageTypeSerializer() {
		init$0();
	}

	@Override
	public JsonElement serialize(ChatMessage.TYPE src, Type typeOfT,
			JsonSerializationContext context) {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (JsonElement) localChange._access$dispatch(
					"serialize.(Lcom/pelvavia/engine/chat/message/ChatMessage$TYPE;Ljava/lang/reflect/Type;Lcom/google/gson/JsonSerializationContext;)Lcom/google/gson/JsonElement;",
					new Object[] { this, src, typeOfT, context });
		} else {
			// Only the name is written, so the JSON holds a bare string rather than an object with
			// fields.
			return new JsonPrimitive(src.getName());
		}
	}

	@Override
	public ChatMessage.TYPE deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (ChatMessage.TYPE) localChange._access$dispatch(
					"deserialize.(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Lcom/pelvavia/engine/chat/message/ChatMessage$TYPE;",
					new Object[] { this, json, typeOfT, context });
		} else {
			// A JSON object has no string form and makes getAsString throw, so only primitive
			// elements can be read back.
			return ChatMessage.TYPE.getType(json.getAsString());
		}
	}

	/**
	 * Lets forwarded code create an instance without running init$0; it only validates the
	 * signature held in args[1].
	 */
	ChatMessageTypeSerializer(Object[] args, InstantReloadException exception) {
		init$1(args, exception);
	}

	// Routes calls from reloaded code to the superclass methods, keyed by signature hash.
	public static Object access$super(ChatMessageTypeSerializer serializer, String signature, Object... args) {
		try {
			Object result;
			switch (signature.hashCode()) {
				case -2128160755:
					result = serializer.super$toString();
					break;
				case -1554832987:
					serializer.super$finalize();
					result = null;
					break;
				case -1021472056:
					// The timeout arrives boxed; accepting any Number and narrowing with longValue
					// avoids a cast failure when it is, for example, an Integer.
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
					// An unknown signature fails with the signature and its hash in the message;
					// the catch below rethrows it as is.
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()),
							"com/pelvavia/engine/chat/serializer/ChatMessageTypeSerializer"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void init$0() {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			// Asks $change for the constructor's arguments; args[0] is the array later passed to
			// init$body and args[1] the signature init$1 checks.
			Object[] args = (Object[]) localChange._access$dispatch(
					"init$args.([Lcom/pelvavia/engine/chat/serializer/ChatMessageTypeSerializer;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			init$1(args, null);
			bodyArgs[0] = this;
			localChange._access$dispatch(
					"init$body.(Lcom/pelvavia/engine/chat/serializer/ChatMessageTypeSerializer;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	/**
	 * One matching hash does nothing and the other calls init$0 again; anything else throws.
	 */
	private void init$1(Object[] args, InstantReloadException exception) {
		String signature = (String) args[1];
		switch (signature.hashCode()) {
			case -1968665286:
				break;
			case 1171589885:
				init$0();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						signature, Integer.valueOf(signature.hashCode()),
						"com/pelvavia/engine/chat/serializer/ChatMessageTypeSerializer"));
		}
	}

	// Rethrows any throwable without declaring it.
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

	/**
	 * The class does not implement Cloneable, so Object.clone throws CloneNotSupportedException,
	 * which access$super passes on.
	 */
	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
