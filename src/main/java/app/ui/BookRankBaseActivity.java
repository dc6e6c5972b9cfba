package app.ui;

/**
 * The confirm-dialog state a screen keeps for DialogButtonListener: the shown dialog and the
 * listener its confirm button calls.
 */
public final class BookRankBaseActivity {
    /** The shown dialog (an app.dialog.OtpDialog); null until the screen stores it. */
    public Object dialog;
    /** The callbacks.ConfirmDialogListener of the confirm button; null when nobody listens. */
    public Object listener;
}
