package app.attr;

public final class AttributeIds {

	private AttributeIds() {
	}

	/**
	 * Index positions matter to readers of these arrays; keep name first and tag last.
	 */
	public static final int[] attrsFull = { android.R.attr.name, android.R.attr.id, android.R.attr.tag };

	public static final int[] attrsBasic = { android.R.attr.name, android.R.attr.tag };
}
