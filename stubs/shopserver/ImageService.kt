package shopserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import okio.Buffer

/** Product images (GET images/{id}.png): a plain image in the product's colour. */
class ImageService(private val catalogue: Catalogue) : Service {
    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.path()
        if (request.method != "GET" || path.size != 2 || path[0] != "images") return null
        val product = catalogue.find(path[1].removeSuffix(".png")) ?: return json(404, mapOf("error" to "no image ${path[1]}"))
        val image = BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.decode(product.colour); fillRect(0, 0, 300, 400); dispose() }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse.Builder().code(200).addHeader("Content-Type", "image/png").body(Buffer().write(png)).build()
    }
}
