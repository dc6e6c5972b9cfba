/*
 * Declares an empty interface with no members.
 */
package com.bit.obtano.ui.activity;

public interface NewspaperIssueListActivity_GeneratedInjector {}
