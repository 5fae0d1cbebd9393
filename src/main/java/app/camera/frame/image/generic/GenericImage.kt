package app.camera.frame.image.generic

import app.camera.frame.BaseImage
import app.context.key.ImageContext
import com.zensatra.ultracore.memory.MemoryBlock

/** An image of any other kind over a pool block. */
abstract class GenericImage(width: Int, height: Int, block: MemoryBlock, context: ImageContext) :
    BaseImage(width, height, block, context)
