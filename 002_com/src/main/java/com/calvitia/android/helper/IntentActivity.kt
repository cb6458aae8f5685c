/*
 * Serves a request for a file. On Android R and later it first hands the request to the system
 * document picker, using the caller's MIME type, passes back whatever the picker returns and
 * finishes. If no picker can handle the request, it shows its own browser rooted at external
 * storage, one directory per listing. Tapping a directory opens it, and tapping a file returns its
 * URI and finishes. parentDir tracks the directory on screen for back navigation. On R and later,
 * access is gained through the all-files settings screen and onActivityResult; below R it goes
 * through StoragePermissions and showFilesWithStorage.
 */
package com.calvitia.android.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvitia.android.helper.databinding.ActivityMainBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class IntentActivity : AppCompatActivity() {
    /**
     * Used both to start the all-files settings screen and to recognise its return in
     * onActivityResult.
     */
    private var requestCode = 0
    private lateinit var rootDir: File
    private lateinit var mimeTypes: Array<String>
    /**
     * Stays null until the first listing starts, and onBackPressed reads null as "nothing shown
     * yet".
     */
    private var parentDir: File? = null
    private lateinit var pickerLauncher: ActivityResultLauncher<Intent>

    private lateinit var binding: ActivityMainBinding

    private fun returnFile(filePath: String) {
        val intent = Intent()
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this, packageName + ".fileprovider",
                File(filePath)
            ).apply {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            Uri.fromFile(File(filePath))
        }
        intent.data = fileUri
        setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    private fun canHandleIntent(intent: Intent): Boolean {
        val manager = packageManager
        // True when at least one activity matches with MATCH_DEFAULT_ONLY; onCreate uses this to
        // choose between the system picker and the built-in browser.
        return manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
    }


    /**
     * PermissionsDispatcher generates a wrapper that calls this only after both storage
     * permissions are granted; this is the path used below R.
     */
    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun showFilesWithStorage(parent: File) {
        this.parentDir = parent
        binding.progressBar.visibility = View.VISIBLE
        binding.pathText.text = parent.absolutePath
        // List the directory off the main thread, then show it; directories go through the permission check.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = ArrayList<FileItem>()
            // Every directory except rootDir starts with an entry for going up, so a listing of
            // rootDir/Download begins with that entry and rootDir itself has none.
            if (rootDir.absolutePath != parent.absolutePath) {
                items.add(FileItem.parentEntry(parent))
            }
            // listFiles gives null for an unreadable path, leaving only the parent entry, or
            // nothing at all at rootDir.
            parent.listFiles()?.let { files ->
                items.addAll(files.map { FileItem.fromFile(it) })
            }
            withContext(Dispatchers.Main) {
                // Each listing installs a fresh layout manager and adapter, replacing the previous
                // directory's items.
                binding.recyclerView.layoutManager = LinearLayoutManager(this@IntentActivity)
                val fileAdapter = FileAdapter(items)
                fileAdapter.setOnItemClickListener { _, position ->
                    val item = fileAdapter.items[position]
                    if (item.isDir) {
                        // Each directory tapped here goes back through the permission flow before
                        // it is listed.
                        StoragePermissions.requestOrOpen(this@IntentActivity, File(item.path))
                    } else {
                        returnFile(item.path)
                    }
                }
                binding.recyclerView.adapter = fileAdapter
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    fun showFilesInDirectory(parent: File) {
        this.parentDir = parent
        binding.progressBar.visibility = View.VISIBLE
        binding.pathText.text = parent.absolutePath
        // List the directory off the main thread, then show it; directories open directly.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = ArrayList<FileItem>()
            if (rootDir.absolutePath != parent.absolutePath) {
                items.add(FileItem.parentEntry(parent))
            }
            // Null from listFiles is handled the same way as in showFilesWithStorage.
            parent.listFiles()?.let { files ->
                items.addAll(files.map { FileItem.fromFile(it) })
            }
            withContext(Dispatchers.Main) {
                binding.recyclerView.layoutManager = LinearLayoutManager(this@IntentActivity)
                val fileAdapter = FileAdapter(items)
                fileAdapter.setOnItemClickListener { _, position ->
                    val item = fileAdapter.items[position]
                    if (item.isDir) {
                        // This is reached only on R-and-later paths, where all-files access is
                        // already settled, so no permission step is needed.
                        showFilesInDirectory(File(item.path))
                    } else {
                        returnFile(item.path)
                    }
                }
                binding.recyclerView.adapter = fileAdapter
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun requestAllFilesAccess(parent: File) {
        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
        // If no settings screen can handle the request, the runtime-permission flow is used
        // instead.
        if (packageManager.resolveActivity(intent, 0) == null)
            StoragePermissions.requestOrOpen(this, parent)
        else {
            if (Environment.isExternalStorageManager()) {
                showFilesInDirectory(rootDir)
            } else {
                // The user's choice comes back through onActivityResult under the same
                // requestCode.
                startActivityForResult(intent, requestCode)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this activity's own request counts. If access is still denied, the activity
        // finishes without setResult, so the caller gets the default RESULT_CANCELED.
        if (this.requestCode == requestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showFilesInDirectory(rootDir)
            } else {
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // At rootDir, or before anything was listed (storage permission refused), back leaves the
        // activity; elsewhere it moves up one level.
        if (parentDir == null || rootDir.absolutePath == parentDir?.absolutePath) {
            super.onBackPressed()
        } else {
            // parentFile is null at the filesystem root, so back then does nothing.
            parentDir!!.parentFile?.let {
                // The same version split as onCreate: list directly on R and later, otherwise go
                // through the permission flow.
                if (SDK_INT >= Build.VERSION_CODES.R)
                    showFilesInDirectory(it)
                else
                    StoragePermissions.requestOrOpen(this, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SDK_INT >= Build.VERSION_CODES.R) {
            val pickIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = if (TextUtils.isEmpty(intent.type))
                    "*/*"
                else
                    intent.type
            }
            try {
                if (canHandleIntent(pickIntent)) {
                    // Registering here during onCreate happens before the activity is started, as
                    // the result API requires. Picker data is relayed only on RESULT_OK; every
                    // outcome then finishes.
                    this.pickerLauncher = registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result: ActivityResult ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            setResult(RESULT_OK, result.data)
                        }
                        finish()
                    }

                    pickerLauncher.launch(pickIntent)
                    // Returning here skips inflation, so binding and rootDir are never set on the
                    // picker path; its callback only finishes.
                    return
                }
            } catch (e: Exception) {
                // A failure while launching the picker falls through to the built-in browser.
                e.printStackTrace()
            }
        }

        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // This is the upper bound for navigation: listings omit the parent entry here and back
        // leaves from here.
        rootDir = Environment.getExternalStorageDirectory()
        mimeTypes = if (TextUtils.isEmpty(intent.type)) {
            arrayOf()
        } else {
            arrayOf(intent.type!!)
        }

        if (SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showFilesInDirectory(rootDir)
            } else {
                requestAllFilesAccess(rootDir)
            }
        } else
            StoragePermissions.requestOrOpen(this, rootDir)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are handed to StoragePermissions together with this activity.
        StoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
