/*
 * Sends one analytics POST. The model builds the request from body, a new client sends it, and the
 * model receives either the response through c or a call to a on any throwable. The client is
 * created per call and closed afterwards.
 */
package com.payu.payuanalytics.analytics.network

import com.payu.payuanalytics.analytics.model.d
import io.ktor.client.HttpClient
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class UploadTask(val model: d, val body: String) {
  public suspend fun push() {
    var httpClient: HttpClient? = null
    try {
      httpClient =
        HttpClient { install(Logging, b) }
      val request: HttpRequestBuilder = model.b(HttpRequestBuilder(), body)
      // POST is set after model.b builds the request and overrides any method it set.
      request.method = HttpMethod.Post
      val response: HttpResponse = HttpStatement(request, httpClient).receive<HttpResponse>()
      model.c(response)
      return
    }catch(e: Throwable) {
      model.a()
    } finally {
      // Runs on success and on failure; the client stays null if its construction threw.
      httpClient?.close()
    }
  }
}
