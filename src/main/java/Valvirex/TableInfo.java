package Valvirex;

/**
 * Size of the provider table.
 */
public final class TableInfo {
	public int providerCount;

	/**
	 * config is not kept; only the count is stored.
	 */
	public TableInfo(SmsConfig config, int providerCount) {
		this.providerCount = providerCount;
	}
}
