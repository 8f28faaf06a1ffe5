// Stand-in for PayU's one-shot UI event (PayU SDK, not served).
package com.payu.ui.viewmodel

class Event
