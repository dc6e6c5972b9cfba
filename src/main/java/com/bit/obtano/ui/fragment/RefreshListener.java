package com.bit.obtano.ui.fragment;



public interface RefreshListener
{
}
