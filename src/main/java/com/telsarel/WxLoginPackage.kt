/*
 * Registers WxLoginModule with React Native by handing its constructor to ModulePackage.
 */
package com.telsarel

class WxLoginPackage : ModulePackage(::WxLoginModule)
