/*
 * Sets up ktor logging so that every request and response detail is written through the simple
 * logger.
 */
package com.payu.payuanalytics.analytics.network

import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.SIMPLE

object b : (Logging.Config) -> Unit {
  public override fun invoke(config: Logging.Config) {
    config.logger = Logger.SIMPLE
    config.level = LogLevel.ALL
  }
}
