/*
 * Cases for which of four storage providers is set, or OUTPUT_NOT_SET.
 */
package app.rtc.signal;

public enum StorageProviderCase {
	S3,
	GCP,
	AZURE,
	ALIOSS,
	OUTPUT_NOT_SET;
}
