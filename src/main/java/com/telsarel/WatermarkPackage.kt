/*
 * Registers ImageWatermarkModule with React Native by handing its constructor to ModulePackage.
 */
package com.telsarel

class WatermarkPackage : ModulePackage(::ImageWatermarkModule)
