package com.torravio.animatedmenu;

/**
 * Plain holder of one brand cell's resource ids and code. Only the logo and color ids can change
 * after construction.
 */
public class AnimatedBrandCellData {
	public static final String RES_PREFIX = "resources://";

	private int logoImageResId;
	private int colorResId;

	private String code;
	private int localIconResId;
	private int takeAwayIconResId;

	private int localTextResId;
	private int takeAwayTextResId;

	/**
	 *@param logoImageResId Resource id of background logo image
	 * @param colorResId Resource id of the color of brand
	 * @param code Brand code
	 * @param localIconResId Resource id of local icon image
	 * @param takeAwayIconResId Resource id of takeaway icon image
	 * @param localTextResId Resource id of local button text
	 * @param takeAwayTextResId Resource id of takeaway button text
	 */
	public AnimatedBrandCellData(int logoImageResId, int colorResId, String code, int localIconResId, int takeAwayIconResId, int localTextResId, int takeAwayTextResId) {
		// Values are stored as given. Nothing checks them, so a null code or a 0 id passes through
		// unchanged.
		this.logoImageResId = logoImageResId;
		this.colorResId = colorResId;
		this.code = code;
		this.localIconResId = localIconResId;
		this.takeAwayIconResId = takeAwayIconResId;
		this.localTextResId = localTextResId;
		this.takeAwayTextResId = takeAwayTextResId;
	}

	public int getColorResId() {
		return colorResId;
	}

	public void setColorResId(int colorResId) {
		this.colorResId = colorResId;
	}

	public int getLogoImageResId() {
		return logoImageResId;
	}

	public void setLogoImageResId(int logoImageResId) {
		this.logoImageResId = logoImageResId;
	}

	public String getCode() {
		return code;
	}

	public int getLocalIconResId() {
		return localIconResId;
	}

	public int getTakeAwayIconResId() {
		return takeAwayIconResId;
	}

	public int getTakeAwayTextResId() {
		return takeAwayTextResId;
	}

	public int getLocalTextResId() {
		return localTextResId;
	}
}
