package app.mapevents

/** A camera move a home view model asks of its map (camera.CameraCommand). */
interface MapEvent
