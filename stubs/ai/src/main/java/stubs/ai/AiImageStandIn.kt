// Stands in for the cloud AI image service (cartoon, cut-out, old-photo repair): hands the photo back unchanged.
package stubs.ai

class AiImageStandIn {
    suspend fun process(task: String, image: ByteArray): ByteArray = image
}
