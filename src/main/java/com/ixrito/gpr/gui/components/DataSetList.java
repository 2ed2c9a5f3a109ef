/*
 * Empty class with no fields or methods, so it carries no behaviour.
 */
package com.ixrito.gpr.gui.components;

public class DataSetList {

}
