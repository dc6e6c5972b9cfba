/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.bit.wunzin.ui.fragment;



public interface CartoonListCallbacks {
}
