// Stand-in for React Native's Arguments: its maps are plain Java maps.
package com.facebook.react.bridge;

import java.util.HashMap;

public class Arguments {
  public static WritableMap createMap() {
    // React Native returns a native-backed WritableNativeMap; this stub returns a HashMap.
    return new JavaOnlyMap();
  }

  private static class JavaOnlyMap extends HashMap<String, Object> implements WritableMap {
    public boolean getBoolean(String name) { return (Boolean) get(name); }
    public int getInt(String name) { return (Integer) get(name); }
    public void putString(String key, String value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
  }
}
