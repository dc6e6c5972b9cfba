package popup;

/** One entry of a popup reply's "lists"; nothing in the app reads its fields. */
public class PopupListItem {
}
