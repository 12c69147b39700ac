// Stand-in for React Native's ViewManager: only the type of ReactPackage.createViewManagers.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {}
