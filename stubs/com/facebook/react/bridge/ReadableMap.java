// Stand-in for React Native's ReadableMap.
package com.facebook.react.bridge;

public interface ReadableMap {
  boolean getBoolean(String name);

  int getInt(String name);
}
