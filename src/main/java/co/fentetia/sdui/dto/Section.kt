package co.fentetia.sdui.dto

// ======= Base Section interface =======
// To add custom section, developer can implement this interface
interface Section
