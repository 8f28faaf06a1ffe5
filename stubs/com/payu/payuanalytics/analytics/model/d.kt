// Stands in for PayU's analytics upload model: builds the POST to its analytics URL and takes the outcome.
package com.payu.payuanalytics.analytics.model

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.content.TextContent
import io.ktor.http.ContentType

/** [url] is the analytics endpoint, set by whoever creates the model (this machine in runs and tests). */
class d(val url: String) {
  // The response of the last upload, set by c.
  var response: HttpResponse? = null
    private set
  // Set by a when an upload failed.
  var failed = false
    private set

  fun b(builder: HttpRequestBuilder, body: String): HttpRequestBuilder {
    builder.url(url)
    builder.body = TextContent(body, ContentType.Application.FormUrlEncoded)
    return builder
  }

  fun c(response: HttpResponse) {
    this.response = response
  }

  fun a() {
    failed = true
  }
}
