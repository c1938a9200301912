/*
 * Parses a flat JSON object into a User. Every member is first read as text into a map. Named keys
 * are then copied into setters: two are parsed as ints, and two second-count timestamps become
 * Dates.
 */
package com.gardalia.ws;

import android.util.JsonReader;

import com.gardalia.model.User;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DataTransformUtil {

	public static User loadUserObjectFromJson(String jsonString) throws IOException {
		//now parse the jsonString
		ByteArrayInputStream is = new ByteArrayInputStream(jsonString.getBytes("UTF-8"));

		JsonReader reader = new JsonReader(new InputStreamReader(is, "UTF-8"));

		reader.beginObject();
		Map<String, String> map = new HashMap<String, String>();

		// nextString accepts string or number values only, so any nested object, array, boolean or
		// null member makes the reader throw. A repeated key keeps its last value.
		while (reader.hasNext()) {
			String tagName = reader.nextName();
			String value = reader.nextString();
			map.put(tagName, value);
		}

		reader.endObject();

		User user = new User();
		user.setEmail(map.get("email"));
		// If grade or timeZoneDiffInMinute is missing, parseInt receives null and throws
		// NumberFormatException.
		user.setGrade(Integer.parseInt(map.get("grade")));
		user.setLastActivityTime(intStringToDate(map.get("lastActivityTime")));
		user.setReleaseDate(map.get("releaseDate"));
		user.setRoleCode(map.get("roleCode"));
		user.setServerAddr(map.get("serverAddr"));
		user.setSignupTime(intStringToDate(map.get("signupTime")));
		user.setSignupIp(map.get("signupIp"));
		user.setTimeZone(map.get("timeZone"));
		user.setTimeZoneDiffInMinute(Integer.parseInt(map.get("timeZoneDiffInMinute")));
		user.setUserId(map.get("userId"));
		user.setUserName(map.get("userName"));
		user.setVersion(map.get("version"));
		return user;
	}

	/**
	 * Scales seconds to milliseconds, e.g. "90" becomes 90000. "0" yields null instead of a Date,
	 * and null or non-numeric text throws NumberFormatException.
	 */
	private static Date intStringToDate(String intString) {
		long longVal = Long.parseLong(intString);
		longVal *= 1000;//to millisecond
		return longVal != 0 ? new Date(longVal) : null;
	}
}
