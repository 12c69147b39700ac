/*
 * Turns a module constructor into a ReactPackage: each createNativeModules call runs the factory
 * once with the given React context and returns its module as a one-item list.
 */
package com.telsarel

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * A package of the app's own: one native module, no view managers.
 */
abstract class ModulePackage(private val createModule: (ReactApplicationContext) -> NativeModule) :
    ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(createModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        emptyList()
}
