/*
 * Describes a server environment by name, server URL and per-microservice hosts; demo and
 * production fix their own name, while custom configs take any caller-given name.
 */
package config.environments

import java.io.Serializable

sealed class EnvironmentConfig(
    val name: String,
    val serverUrl: String,
    val microservicesEnvironments: List<MicroserviceEnvironment>
) : Serializable {

    class DemoConfig(serverUrl: String, microservicesEnvironments: List<MicroserviceEnvironment>) :
        EnvironmentConfig("demo", serverUrl, microservicesEnvironments)

    class CustomConfig(name: String, serverUrl: String, microservicesEnvironments: List<MicroserviceEnvironment>) :
        EnvironmentConfig(name, serverUrl, microservicesEnvironments)

    class ProductionConfig(serverUrl: String, microservicesEnvironments: List<MicroserviceEnvironment>) :
        EnvironmentConfig("production", serverUrl, microservicesEnvironments)

    /**
     * Also Serializable, since each config holds a list of these and Java serialization must write
     * every element.
     */
    class MicroserviceEnvironment(val name: String, val host: String) : Serializable
}
