/*
 * Action dispatched once DRO or HDR processing completes.
 */
package com.zensatra.camera.photo

import mini.BaseAction

class PictureTypeAction2(pictureType: PictureType) : BaseAction()
