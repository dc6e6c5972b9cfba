/*
 * Log types that choose a transaction row's icon; TransactionAdapter compares their names, via
 * toString(), case-insensitively with each entry's type.
 */
package app.ui.list;

public enum TransactionKind {
    topup,
    transaction
}
