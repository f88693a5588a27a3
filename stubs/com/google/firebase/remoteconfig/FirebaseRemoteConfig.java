// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): not the real library.
// Only the members the app calls. Values come from an in-memory table; an unknown key gives 0,
// as the real one answers for a key without a value or default.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Long> values = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public long getLong(String key) {
    Long value = values.get(key);
    return value == null ? 0L : value;
  }
}
