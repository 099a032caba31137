package app.flow

import kotlinx.coroutines.Job

/** One run of a ReplacingCollector: the job that runs it and the value its producer made. */
class Holder(val job: Job, val value: Any?)
