package com.payu.payuanalytics.analytics.network

import com.payu.payuanalytics.analytics.model.d
import io.ktor.client.HttpClient
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class UploadTask(val a_4: d, val b_3: String) {
  public suspend fun push() {
    var httpClient: HttpClient? = null
    try {
      httpClient =
        HttpClient { install(Logging, b) }
      val it: HttpRequestBuilder = a_4.b(HttpRequestBuilder(), b_3.toString())
      // POST is set after a_4.b builds the request and overrides any method it set.
      it.method = HttpMethod.Post
      val resp: HttpResponse = HttpStatement(it, httpClient).receive<HttpResponse>()
      a_4.c(resp)
      return
    }catch(e: Throwable) {
      a_4.a()
    } finally {
      httpClient?.close()
    }
  }
}
