/*
 * Converts ChatMessageEventContent.TYPE values to and from JSON for Gson. serialize writes the
 * value's getName result as a JSON string, and deserialize passes the element's string form to
 * TYPE.getType. serialize, deserialize and the no-argument constructor each check the static
 * $change field first. When it is set, they forward the call to that IncrementalChange object by
 * signature string instead of running their own body. access$super and the private super$ wrappers
 * give forwarded code a way to call Object's own methods on an instance.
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
import com.pelvavia.engine.chat.message.ChatMessageEventContent;

import java.lang.reflect.Type;

public class ChatMessageEventTypeSerializer implements
		JsonSerializer<ChatMessageEventContent.TYPE>,
		JsonDeserializer<ChatMessageEventContent.TYPE> {
	public static final long serialVersionUID = 0L;

	/**
	 * Static and volatile, so a value set from any thread takes effect for the next call on every
	 * instance; while it is null, the local method bodies run.
	 */
	public static transient volatile IncrementalChange $change;

	public ChatMessageEventTypeSerializer() {
		init$0();
	}

	@Override
	public JsonElement serialize(ChatMessageEventContent.TYPE src, Type typeOfT,
			JsonSerializationContext context) {
		// Read once into a local so the null check and the dispatch see the same object even if
		// $change is reassigned in between.
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (JsonElement) localChange._access$dispatch(
					"serialize.(Lcom/pelvavia/engine/chat/message/ChatMessageEventContent$TYPE;Ljava/lang/reflect/Type;Lcom/google/gson/JsonSerializationContext;)Lcom/google/gson/JsonElement;",
					new Object[] { this, src, typeOfT, context });
		} else {
			return new JsonPrimitive(src.getName());
		}
	}

	@Override
	public ChatMessageEventContent.TYPE deserialize(JsonElement json,
			Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			return (ChatMessageEventContent.TYPE) localChange._access$dispatch(
					"deserialize.(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Lcom/pelvavia/engine/chat/message/ChatMessageEventContent$TYPE;",
					new Object[] { this, json, typeOfT, context });
		} else {
			// getAsString fails on a JSON object, so the element is expected to be a primitive; a
			// round trip holds only if getType maps each getName result back to its constant.
			return ChatMessageEventContent.TYPE.getType(json.getAsString());
		}
	}

	ChatMessageEventTypeSerializer(Object[] args, InstantReloadException exception) {
		init$1(args, exception);
	}

	// Routes calls from reloaded code to the superclass methods, keyed by signature hash.
	public static Object access$super(ChatMessageEventTypeSerializer serializer, String signature, Object... args) {
		try {
			Object result;
			// Results are returned as Object, so void calls yield null and int or boolean results
			// are boxed.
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
							"com/pelvavia/engine/chat/serializer/ChatMessageEventTypeSerializer"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Checked exceptions from finalize, wait or clone, and the InstantReloadException
			// above, leave through rethrow$ unwrapped.
			throw rethrow$(undeclared$);
		}
	}

	private void init$0() {
		IncrementalChange localChange = $change;
		if (localChange != null) {
			Object[] args = (Object[]) localChange._access$dispatch(
					"init$args.([Lcom/pelvavia/engine/chat/serializer/ChatMessageEventTypeSerializer;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, new Object[0] });
			Object[] bodyArgs = (Object[]) args[0];
			init$1(args, null);
			// Slot 0 receives the instance under construction only after init$1 has accepted the
			// signature in args[1], so init$body runs against this object.
			bodyArgs[0] = this;
			localChange._access$dispatch(
					"init$body.(Lcom/pelvavia/engine/chat/serializer/ChatMessageEventTypeSerializer;[Ljava/lang/Object;)V",
					bodyArgs);
		}
	}

	/**
	 * Any signature whose hash matches neither case throws InstantReloadException, which ends
	 * construction.
	 */
	private void init$1(Object[] args, InstantReloadException exception) {
		String signature = (String) args[1];
		switch (signature.hashCode()) {
			case -1968665286:
				break;
			case -76315293:
				init$0();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						signature, Integer.valueOf(signature.hashCode()),
						"com/pelvavia/engine/chat/serializer/ChatMessageEventTypeSerializer"));
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked, so the throwable propagates as it is; the RuntimeException
		// return type just lets callers write throw rethrow$(...).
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
