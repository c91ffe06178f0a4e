/*
 * Returns a PdfFetcher built from the fetched file when the MIME type ends with "pdf". The check
 * is case-sensitive, so "application/PDF" or a null MIME type yields null.
 */
package app.compose.lazy

import decoding.DecoderFactory
import decoding.ImageDecoder
import fetching.FetchedSource
import loading.Loader
import requests.RequestOptions

class PdfFetcherFactory : DecoderFactory {
    override fun create(
        result: FetchedSource,
        options: RequestOptions,
        loader: Loader
    ): ImageDecoder? = if (result.mimeType?.endsWith("pdf", false) == true)
        PdfFetcher(options.context, PdfFileSource(result.source.file().toFile()))
    else
        null
}
