/*
 * Stores each value in SharedPreferences as one string with a two-character prefix: "s:" followed
 * by the text, or "o:" followed by Base64 of Java-serialized bytes. set picks the form by type,
 * and get reverses it by prefix. Writes use commit, so they are done when set returns. The
 * constructor calls getName through the subclass, so getName must not depend on the subclass's own
 * fields, which are not yet set.
 */
package com.pelvavia.push.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.pelvavia.push.PushManager;
import com.pelvavia.push.log.PushLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A key/value store on SharedPreferences (named by getName) whose values come back as they were set:
 * text as text (JSON text as a JSONObject or JSONArray), other Serializable objects through Java
 * serialization. Every store holds a "DB_VERSION" key.
 */
public abstract class BasePreference {
	private static final String TAG = PushLogger.getFormattedTag(BasePreference.class.getSimpleName());
	private static final String DB_VERSION = "DB_VERSION";
	private static final String TEXT = "s:";
	private static final String OBJECT = "o:";

	protected SharedPreferences db;

	protected BasePreference() {
		db = PushManager.getApplicationContext().getSharedPreferences(getName(), Context.MODE_PRIVATE);
		// Writes the version only into a new store; an existing store keeps its value.
		if (!db.contains(DB_VERSION)) {
			set(DB_VERSION, "1");
		}
	}

	protected abstract String getName();

	/** The value, or "" when the key is missing. */
	protected Object get(String key) {
		return get(key, "");
	}

	protected Object get(String key, Object defaultValue) {
		String stored = db.getString(key, null);
		if (stored == null) {
			return defaultValue;
		}
		try {
			if (stored.startsWith(OBJECT)) {
				byte[] bytes = Base64.decode(stored.substring(OBJECT.length()), Base64.NO_WRAP);
				ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
				try {
					return in.readObject();
				} finally {
					in.close();
				}
			}
			// Anything without the "o:" prefix is read as text after dropping two characters. For
			// example, "s:{\"a\":1}" gives a JSONObject and "s:hello" gives "hello".
			String text = stored.substring(TEXT.length());
			String trimmed = text.trim();
			try {
				if (trimmed.startsWith("{")) {
					return new JSONObject(trimmed);
				} else if (trimmed.startsWith("[")) {
					return new JSONArray(trimmed);
				}
			} catch (Exception notJson) {
				// plain text that looks like JSON
			}
			// Returns the untrimmed text, so surrounding spaces in plain text survive a round
			// trip.
			return text;
		} catch (Exception e) {
			// A failed Base64 decode or deserialization is logged and yields the default instead
			// of throwing.
			PushLogger.error(TAG, "Unable to read " + key + " of " + getName(), e);
			return defaultValue;
		}
	}

	protected void set(String key, Object value) {
		if (value == null) {
			// Setting null deletes the key, so a later get returns the default.
			remove(key);
			return;
		}
		String stored;
		// Strings are Serializable too but are stored as text. JSONObject and JSONArray are not
		// Serializable, so they are stored through toString and come back as JSON.
		if (value instanceof Serializable && !(value instanceof String)) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				ObjectOutputStream out = new ObjectOutputStream(bytes);
				out.writeObject(value);
				out.close();
				stored = OBJECT + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
			} catch (Exception e) {
				PushLogger.error(TAG, "Unable to store " + key + " of " + getName(), e);
				return;
			}
		} else {
			stored = TEXT + value.toString();
		}
		// commit writes before it returns, unlike apply.
		db.edit().putString(key, stored).commit();
	}

	protected void remove(String key) {
		db.edit().remove(key).commit();
	}
}
