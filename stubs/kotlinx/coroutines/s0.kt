// Stands in for the kotlinx.coroutines signal target (short-named internal) that crash-logger callbacks of kind 1 fire.
package kotlinx.coroutines

class s0(val job: CompletableJob = Job()) {
  // Signals the target: its job completes.
  fun b() {
    job.complete()
  }
}
