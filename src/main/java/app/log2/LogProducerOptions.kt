/*
 * Holds the connection settings, built by a fluent Builder whose setters each return the same
 * builder for chaining. Every builder field defaults to the empty string, so any value left unset
 * stays blank. isIncomplete checks only endpoint, project and logstore, so a blank key or token
 * still passes, and LogProducer.init skips setup when it returns true. toString masks the secret
 * and leaves out the security token.
 */
package app.log2

/**
 * The values are copied when built, so changing the builder afterwards does not affect options
 * that already exist.
 */
class LogProducerOptions(builder: Builder) {
    val endpoint = builder.endpoint
    val project = builder.project
    val logstore = builder.logstore
    val accessKeyId = builder.accessKeyId
    val accessKeySecret = builder.accessKeySecret
    val securityToken = builder.securityToken

    // true when endpoint, project or logstore is blank
    fun isIncomplete(): Boolean {
        // For example, endpoint "e", project "" and logstore "l" give true, because project is
        // blank.
        return endpoint.isBlank()
                || project.isBlank()
                || logstore.isBlank()
    }

    override fun toString(): String {
        return "AliLogProducerOptions(endpoint='$endpoint', project='$project', logstore='$logstore', accessKeyId='$accessKeyId', accessKeySecret='***')"
    }

    class Builder {
        var endpoint: String = ""
        var project: String = ""
        var logstore: String = ""
        var accessKeyId: String = ""
        var accessKeySecret: String = ""
        var securityToken: String = ""

        fun endpoint(endpoint: String): Builder {
            this.endpoint = endpoint
            return this
        }

        fun project(project: String): Builder {
            this.project = project
            return this
        }

        fun logstore(logstore: String): Builder {
            this.logstore = logstore
            return this
        }

        fun accessKeyId(accessKeyId: String): Builder {
            this.accessKeyId = accessKeyId
            return this
        }

        fun accessKeySecret(accessKeySecret: String): Builder {
            this.accessKeySecret = accessKeySecret
            return this
        }

        fun securityToken(securityToken: String): Builder {
            this.securityToken = securityToken
            return this
        }

        fun build(): LogProducerOptions {
            return LogProducerOptions(this)
        }
    }
}
