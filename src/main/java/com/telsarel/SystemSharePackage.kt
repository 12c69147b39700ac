/*
 * Registers SystemShareModule with React Native by handing its constructor to ModulePackage.
 */
package com.telsarel

class SystemSharePackage : ModulePackage(::SystemShareModule)
