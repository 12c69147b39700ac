package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;
import java.util.ArrayList;

// The autolinked packages, which React Native's build writes into the app. No library that the
// app uses brings native code, so the list holds the core package alone.
public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {}

  public ArrayList<ReactPackage> getPackages() {
    ArrayList<ReactPackage> packages = new ArrayList<>();
    packages.add(new MainReactPackage());
    return packages;
  }
}
