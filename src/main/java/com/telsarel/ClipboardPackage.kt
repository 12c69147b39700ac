/*
 * Registers ClipboardModule with React Native by handing its constructor to ModulePackage.
 */
package com.telsarel

class ClipboardPackage : ModulePackage(::ClipboardModule)
