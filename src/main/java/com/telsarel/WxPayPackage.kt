/*
 * Registers WxPayModule with React Native by handing its constructor to ModulePackage.
 */
package com.telsarel

class WxPayPackage : ModulePackage(::WxPayModule)
