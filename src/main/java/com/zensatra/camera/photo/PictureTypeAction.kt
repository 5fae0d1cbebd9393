/*
 * Action that carries the PictureType of a capture to reducers.
 */
package com.zensatra.camera.photo

import mini.BaseAction

class PictureTypeAction(val pictureType: PictureType) : BaseAction()
