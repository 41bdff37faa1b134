/*
 * Lets Gson store a ChatType as its name and rebuild it from that name. serialize wraps
 * src.getName() in a JsonPrimitive, and deserialize hands json.getAsString() to ChatType.getType.
 * When the static $change field holds an IncrementalChange, serialize, deserialize and the
 * no-argument constructor forward to it with a signature string and an argument array instead of
 * running locally. Forwarded code calls Object methods on an instance through access$super, which
 * picks a private super$ wrapper by signature hash.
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
import com.pelvavia.engine.chat.ChatType;

import java.lang.reflect.Type;

public class ChatTypeSerializer implements JsonSerializer<ChatType>,
		JsonDeserializer<ChatType> {
	public static final long serialVersionUID = 0L;

	/**
	 * Shared by all instances; volatile makes an assignment from one thread visible to calls on
	 * others.
	 */
	public static transient volatile IncrementalChange $change;

	public ChatTypeSerializer() {
		init$0();
	}

	@Override
	public JsonElement serialize(ChatType src, Type typeOfT,
			JsonSerializationContext context) {
		// Copying to a local keeps the check and the forwarded call on one object if the field is
		// reassigned concurrently.
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (JsonElement) localChange._access$dispatch(
					"serialize.(Lcom/pelvavia/engine/chat/ChatType;Ljava/lang/reflect/Type;Lcom/google/gson/JsonSerializationContext;)Lcom/google/gson/JsonElement;",
					new Object[] { this, src, typeOfT, context });
		} else {
			return new JsonPrimitive(src.getName());
		}
	}

	@Override
	public ChatType deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (ChatType) localChange._access$dispatch(
					"deserialize.(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Lcom/pelvavia/engine/chat/ChatType;",
					new Object[] { this, json, typeOfT, context });
		} else {
			// Serialized names are read back through getType, so the mapping there must cover
			// every name getName can produce for the round trip to hold.
			return ChatType.getType(json.getAsString());
		}
	}

	ChatTypeSerializer(Object[] args, InstantReloadException exception) {
		init$1(args, exception);
	}

	// Routes calls from reloaded code to the superclass methods, keyed by signature hash.
	public static Object access$super(ChatTypeSerializer serializer, String signature, Object... args) {
		try {
			Object result;
			// Void targets store null and primitive results are boxed, since one Object result
			// serves every case.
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
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							signature, Integer.valueOf(signature.hashCode()),
							"com/pelvavia/engine/chat/serializer/ChatTypeSerializer"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// The catch covers checked exceptions such as InterruptedException from wait, which
			// are rethrown unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	private void init$0() {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			// Runs only when $change is set at construction: it supplies the arguments, init$1
			// validates them, and then init$body runs on this instance.
			Object[] args = (Object[]) localChange._access$dispatch(
					"init$args.([Lcom/pelvavia/engine/chat/serializer/ChatTypeSerializer;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			init$1(args, null);
			// Must follow init$1, so the body never receives an instance whose signature was
			// rejected.
			bodyArgs[0] = this;
			localChange._access$dispatch(
					"init$body.(Lcom/pelvavia/engine/chat/serializer/ChatTypeSerializer;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	private void init$1(Object[] args, InstantReloadException exception) {
		String signature = (String) args[1];
		switch (signature.hashCode()) {
			case -1968665286:
				break;
			case 487980208:
				init$0();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						signature, Integer.valueOf(signature.hashCode()),
						"com/pelvavia/engine/chat/serializer/ChatTypeSerializer"));
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Erasure makes the cast a no-op at run time, so the caller sees the original throwable.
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

	/**
	 * Each wrapper is private and calls Object's version through super, which the static
	 * access$super cannot do directly.
	 */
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
