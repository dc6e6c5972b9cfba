package com.bit.obtano.model;

/**
 * A category of the sale, rent or cartoon store as the local database keeps it: an IssueGroup whose
 * issues the store screens fill in from their own tables before the list adapter shows it.
 */
public class GroupInfo extends IssueGroup implements BookGroup {
}
