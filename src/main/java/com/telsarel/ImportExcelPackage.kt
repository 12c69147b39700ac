/*
 * Registers ImportExcelModule with React Native by handing its constructor to ModulePackage.
 */
package com.telsarel

class ImportExcelPackage : ModulePackage(::ImportExcelModule)
